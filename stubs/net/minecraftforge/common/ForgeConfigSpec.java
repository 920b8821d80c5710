// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;

public class ForgeConfigSpec {
    public final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Reads each value from the config; a missing or out of range one takes its default, which is written back. */
    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            boolean valid = raw instanceof Number n && n.doubleValue() >= value.min && n.doubleValue() <= value.max;
            value.load(valid ? (Number) raw : null);
            if (!valid) config.set(value.path, value.get());
            config.setComment(value.path, value.comment);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String section = "", comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            // Popping with nothing pushed leaves the section empty rather than failing as Forge's
            // builder does.
            section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1);
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, defaultValue, min, max, Number::doubleValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, min, max, Number::intValue);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, double min, double max, Function<Number, T> convert) {
            value.path = section + name;
            value.value = value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            value.convert = convert;
            // The comment stays on every later value, while Forge's builder clears it after each
            // define.
            value.comment = comment;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        public String path;
        String comment;
        T defaultValue, value;
        double min, max;
        Function<Number, T> convert;

        public T get() { return value; }

        private void load(Number raw) { value = raw == null ? defaultValue : convert.apply(raw); }
    }

    public static class DoubleValue extends ConfigValue<Double> {}

    public static class IntValue extends ConfigValue<Integer> {}
}
