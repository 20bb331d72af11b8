// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    public static class Builder {
        /**
         * Ignores path, min and max, which NeoForge uses to store and range-check the value.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue);
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> definer) {
            return Pair.of(definer.apply(this), new ModConfigSpec());
        }
    }

    public static class DoubleValue {
        private double value;

        DoubleValue(double value) {
            this.value = value;
        }

        public Double get() {
            return value;
        }

        public void set(double value) {
            this.value = value;
        }
    }
}
