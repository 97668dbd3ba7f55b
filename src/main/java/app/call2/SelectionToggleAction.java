/*
 * Click handler for choosing an audio device. It always resets checkedState to false, then calls
 * onSelected with the device and the checked flag. That call happens only when the device differs
 * from the route already selected in state.
 */
package app.call2;

import app.call.AudioDevice;

public final class SelectionToggleAction implements q9.a_2 {

    public final r0.u0_2 checkedState;
    public final AudioDevice selected;
    public final HomeState state;
    public final boolean checked;
    public final q9.p_2 onSelected;

    public SelectionToggleAction(HomeState homeState, AudioDevice audioDevice, q9.p_2 function2, boolean checked, r0.u0_2 mutableState) {
        this.state = homeState;
        this.selected = audioDevice;
        this.onSelected = function2;
        this.checked = checked;
        this.checkedState = mutableState;
    }

    @Override
    public Object b() {
        this.checkedState.setValue(Boolean.FALSE);
        // The devices are compared by reference, so picking the current route only resets
        // checkedState.
        if (this.state.callAudio.selectedRoute != this.selected) {
            boolean z = this.checked;
            this.onSelected.f(this.selected, Boolean.valueOf(z));
        }
        return c9.a0_2.a;
    }
}
