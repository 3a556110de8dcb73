package com.talsano.surveys.traits;

import java.util.Objects;

/** A user attribute (key and value) that the app sets and surveys may be targeted at. */
public class UserTrait {
    public final String key;
    public final String value;

    public UserTrait(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserTrait && Objects.equals(key, ((UserTrait) o).key) && Objects.equals(value, ((UserTrait) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
