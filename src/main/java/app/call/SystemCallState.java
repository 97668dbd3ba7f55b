package app.call;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SystemCallState {
    public final boolean registered;
    public final boolean active;
    public final boolean mutedBySystem;
    public final Set availableRoutes;
    public final AudioDevice selectedRoute;
    public final boolean failed;
    public final AudioDevice transitioningTo;

    /**
     * When mask has bit 1 set, registered is false, otherwise true. Bit 2 set makes active false,
     * otherwise it takes active. Bit 32 set makes failed false, and when it is clear failed is
     * true. For example, mask = 33 gives registered false, active as given and failed false. The
     * remaining fields start as not muted, routes d9.v_2.d, and no selected or transitioning route.
     */
    public SystemCallState(int mask, boolean active) {
        this((mask & 1) == 0, (mask & 2) != 0 ? false : active, false, d9.v_2.d, null, (mask & 32) == 0, null);
    }

    /**
     * A set bit keeps the old field and a clear bit takes the argument: 2 active, 4 mutedBySystem,
     * 8 routes, 16 selectedRoute, 32 failed, 64 transitioningTo. For example, mask = 125 keeps
     * everything except active.
     */
    public static SystemCallState copy(SystemCallState systemCallState, boolean active, boolean mutedBySystem, LinkedHashSet routes, AudioDevice route, boolean failed, AudioDevice transitioning, int mask) {
        Set availableRoutes = routes;
        // registered has no parameter: it stays as it was only when its bit is set
        boolean registered = (mask & 1) != 0 ? systemCallState.registered : true;
        if ((mask & 2) != 0) {
            active = systemCallState.active;
        }
        if ((mask & 4) != 0) {
            mutedBySystem = systemCallState.mutedBySystem;
        }
        if ((mask & 8) != 0) {
            availableRoutes = systemCallState.availableRoutes;
        }
        AudioDevice selectedRoute = (mask & 16) != 0 ? systemCallState.selectedRoute : route;
        boolean isFailed = (mask & 32) != 0 ? systemCallState.failed : failed;
        AudioDevice transitioningTo = (mask & 64) != 0 ? systemCallState.transitioningTo : transitioning;
        systemCallState.getClass();
        // Whichever route set wins must be non-null, or NullPointerException is thrown here.
        availableRoutes.getClass();
        return new SystemCallState(registered, active, mutedBySystem, availableRoutes, selectedRoute, isFailed, transitioningTo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemCallState)) {
            return false;
        }
        SystemCallState systemCallState = (SystemCallState) obj;
        if (this.registered != systemCallState.registered) {
            return false;
        }
        if (this.active != systemCallState.active) {
            return false;
        }
        if (this.mutedBySystem != systemCallState.mutedBySystem) {
            return false;
        }
        if (!r9.j_2.a(this.availableRoutes, systemCallState.availableRoutes)) {
            return false;
        }
        if (this.selectedRoute != systemCallState.selectedRoute) {
            return false;
        }
        if (this.failed != systemCallState.failed) {
            return false;
        }
        return this.transitioningTo == systemCallState.transitioningTo;
    }

    @Override
    public final int hashCode() {
        int h = f5.a0_2.b(f5.a0_2.b(Boolean.hashCode(this.registered) * 31, 31, this.active), 31, this.mutedBySystem);
        int h4 = (this.availableRoutes.hashCode() + h) * 31;
        AudioDevice route = this.selectedRoute;
        int h7 = f5.a0_2.b((h4 + (route == null ? 0 : route.hashCode())) * 31, 31, this.failed);
        AudioDevice transitioning = this.transitioningTo;
        return h7 + (transitioning != null ? transitioning.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SystemCallState(registered=" + this.registered + ", active=" + this.active + ", mutedBySystem=" + this.mutedBySystem + ", availableRoutes=" + this.availableRoutes + ", selectedRoute=" + this.selectedRoute + ", failed=" + this.failed + ", transitioningTo=" + this.transitioningTo + ")";
    }

    /**
     * This constructor does no null checks. hashCode dereferences availableRoutes, so a null set
     * makes hashCode throw.
     */
    public SystemCallState(boolean registered, boolean active, boolean mutedBySystem, Set availableRoutes, AudioDevice selectedRoute, boolean failed, AudioDevice transitioningTo) {
        this.registered = registered;
        this.active = active;
        this.mutedBySystem = mutedBySystem;
        this.availableRoutes = availableRoutes;
        this.selectedRoute = selectedRoute;
        this.failed = failed;
        this.transitioningTo = transitioningTo;
    }
}
