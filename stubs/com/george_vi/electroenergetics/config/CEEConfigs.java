// Stand-in for the electrical mod's server config: defaults a test may set.
package com.george_vi.electroenergetics.config;

public class CEEConfigs {
    private static final Server SERVER = new Server();

    public static Server server() { return SERVER; }

    public static class Server {
        public final ResistanceValues resistanceValues = new ResistanceValues();
        public final ConfigValue<Boolean> componentDamage = new ConfigValue<>(true);
    }

    public static class ResistanceValues {
        public final ConfigValue<Double> bulbResistance = new ConfigValue<>(720.0), ironWireResistance = new ConfigValue<>(0.1);
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }

        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
