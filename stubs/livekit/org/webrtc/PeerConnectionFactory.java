// Stand-in for the WebRTC device (livekit.org.webrtc): PeerConnectionFactory. initialize once, then
// builder().setAudioDeviceModule(adm).createPeerConnectionFactory(); each factory has one signalling
// thread on which its connections call their observers (a daemon, stopped by dispose).
package livekit.org.webrtc;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import livekit.org.webrtc.audio.AudioDeviceModule;

/**
 * Unlike libwebrtc, no native factory is built here: a factory keeps only its audio module and one
 * daemon signalling executor, and dispose only shuts that executor down.
 */
public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private static final AtomicInteger THREADS = new AtomicInteger();

    public static class InitializationOptions {
        final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            /**
             * This setter and setFieldTrials are ignored here, while WebRTC applies both at
             * initialize.
             */
            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public Builder setFieldTrials(String fieldTrials) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;
        private Options options;

        Builder() {
        }

        /**
         * The options are stored but never read by createPeerConnectionFactory, while WebRTC
         * passes them to the native factory.
         */
        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(audioDeviceModule);
        }
    }

    public static void initialize(InitializationOptions options) {
        if (options == null) {
            throw new NullPointerException("options");
        }
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final AudioDeviceModule audioDeviceModule;
    private final ExecutorService signalingThread;
    private boolean disposed;

    PeerConnectionFactory(AudioDeviceModule audioDeviceModule) {
        this.audioDeviceModule = audioDeviceModule;
        this.signalingThread = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "signaling_thread-" + THREADS.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** A connection whose observer hears its events on this factory's signalling thread; null after dispose. */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        if (disposed || configuration == null || observer == null) {
            return null;
        }
        return new PeerConnection(configuration, observer, signalingThread);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkAlive();
        return new AudioSource();
    }

    /**
     * The source is ignored here, while WebRTC builds the track from it.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkAlive();
        return new AudioTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        checkAlive();
        return new MediaStream(label);
    }

    public void dispose() {
        disposed = true;
        signalingThread.shutdown();
    }

    private void checkAlive() {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
    }
}
