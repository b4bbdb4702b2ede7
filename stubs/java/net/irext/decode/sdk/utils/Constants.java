// Stands in for net.irext.decode.sdk.utils.Constants of the IR decoder library (native, not served): the values its callers use.
package net.irext.decode.sdk.utils;

public class Constants {

    public enum CategoryID {
        /**
         * Only the air conditioner is listed; the library defines the other appliance categories
         * too.
         */
        AIR_CONDITIONER(1);
        private final int value;
        CategoryID(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum ACPower {
        POWER_ON(0), POWER_OFF(1);
        private final int value;
        ACPower(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum ACMode {
        MODE_COOL(0), MODE_HEAT(1), MODE_AUTO(2), MODE_FAN(3), MODE_DEHUMIDITY(4);
        private final int value;
        ACMode(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    /** TEMP_16 .. TEMP_30 in order, value = degrees - 16. */
    public enum ACTemperature {
        TEMP_16, TEMP_17, TEMP_18, TEMP_19, TEMP_20, TEMP_21, TEMP_22, TEMP_23,
        TEMP_24, TEMP_25, TEMP_26, TEMP_27, TEMP_28, TEMP_29, TEMP_30;
        public int getValue() { return ordinal(); }
    }

    public enum ACWindSpeed {
        SPEED_AUTO(0), SPEED_LOW(1), SPEED_MEDIUM(2), SPEED_HIGH(3);
        private final int value;
        ACWindSpeed(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum ACSwing {
        SWING_ON(0), SWING_OFF(1);
        private final int value;
        ACSwing(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum ACFunction {
        FUNCTION_SWITCH_POWER(1), FUNCTION_CHANGE_MODE(2), FUNCTION_TEMPERATURE_UP(3), FUNCTION_TEMPERATURE_DOWN(4),
        /**
         * The library defines more AC functions than these, value 6 among them.
         */
        FUNCTION_SWITCH_WIND_SPEED(5), FUNCTION_SWITCH_SWING(7);
        private final int value;
        ACFunction(int value) { this.value = value; }
        public int getValue() { return value; }
    }
}
