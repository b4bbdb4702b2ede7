// Stands in for the phone's IR emitter: a Robolectric shadow of android.hardware.ConsumerIrManager that reports an
// emitter and records each transmit (carrier frequency and on/off pattern) instead of sending it.
package standin;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    public static final class Sent {
        public final int frequency;
        public final int[] pattern;

        Sent(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    private static final List<Sent> SENT = Collections.synchronizedList(new ArrayList<Sent>());

    /** Every transmit so far, oldest first; tests clear it. */
    public static List<Sent> sent() {
        return SENT;
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        // Always true here; the Android class asks the device's IR service, so it gives false on
        // phones without an emitter.
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        SENT.add(new Sent(carrierFrequency, pattern.clone()));
    }
}
