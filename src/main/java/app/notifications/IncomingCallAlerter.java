/*
 * Starts a repeating vibration for an incoming call, but only when the incoming-call channel, the
 * interruption filter and the ringer mode allow it. The constructor picks the vibrator service by
 * API level. vibrateIncomingCall returns at once if vibrated is already set, and sets it after a
 * vibration has started.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class IncomingCallAlerter {
    /**
     * With repeat index 0 in createWaveform the waveform loops: 900 ms off, 650 ms on, 450 ms off,
     * then again from the start until cancelled.
     */
    public static final long[] VIBRATION_PATTERN_MS = {900L, 650L, 450L};
    public boolean vibrated;
    public final NotificationManager notificationManager;
    public final AudioManager audioManager;
    public final Vibrator vibrator;

    public IncomingCallAlerter(Context context, NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(AudioManager.class);
        // From API 31 the default vibrator is reached through VibratorManager; older levels ask
        // for Vibrator directly.
        this.vibrator = Build.VERSION.SDK_INT >= 31 ? ((VibratorManager) context.getApplicationContext().getSystemService(VibratorManager.class)).getDefaultVibrator() : (Vibrator) context.getApplicationContext().getSystemService(Vibrator.class);
    }

    public final void vibrateIncomingCall() {
        if (this.vibrated || !this.vibrator.hasVibrator()) {
            return;
        }
        try {
            NotificationManager notificationManager = this.notificationManager;
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("incoming_calls_v1");
            // Without the incoming_calls_v1 channel, nothing vibrates.
            if (notificationChannel == null) {
                return;
            }
            // Do Not Disturb is active and the channel may not bypass it
            if (notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL && !notificationChannel.canBypassDnd()) {
                return;
            }
            // Vibration is skipped in silent ringer mode even when the channel asks for it.
            if (!notificationChannel.shouldVibrate() || this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }
            VibrationEffect vibrationEffect = VibrationEffect.createWaveform(VIBRATION_PATTERN_MS, 0);
            // From API 33 the attributes come from b.b_2.d(); earlier levels build AudioAttributes
            // with ringtone usage inline.
            if (Build.VERSION.SDK_INT >= 33) {
                this.vibrator.vibrate(vibrationEffect, b.b_2.d());
            } else {
                this.vibrator.vibrate(vibrationEffect, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            }
            // A SecurityException from these calls is swallowed before this point, so vibrated
            // stays false and a later call can try again.
            this.vibrated = true;
        } catch (SecurityException ignored) {
        }
    }
}
