package app.inapp;

import app.mapping.MappedValue;
import app.util.function.ValueMapper;

public final class ConstantFunction implements ValueMapper {

    public final int selector;
    public final MappedValue value;

    public ConstantFunction(MappedValue value, int i) {
        this.selector = i;
        this.value = value;
    }

    // The input must be a Boolean; it is otherwise ignored and the stored value is returned.
    @Override
    public final Object apply(Object obj) {
        // Every selector returns the same stored value, so only the cast matters: a non-Boolean
        // input throws ClassCastException.
        switch (this.selector) {
            case 0:
                Boolean bool = (Boolean) obj;
                return this.value;
            default:
                Boolean bool2 = (Boolean) obj;
                return this.value;
        }
    }
}
