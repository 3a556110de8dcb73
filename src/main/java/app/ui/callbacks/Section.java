package app.ui.callbacks;

/**
 * Immutable value pairing an int amount with an int color. Equality, hashing, and the text form
 * all depend on both fields.
 */
public final class Section {
    public final int amount;

    public final int color;

    public Section(int amount, int color) {
        this.amount = amount;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        return this.amount == section.amount && this.color == section.color;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so amount 2 with color 5 hashes to 2 × 31 + 5
        // = 67.
        return (Integer.hashCode(this.amount) * 31) + Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        // For amount 2 and color 5, this gives "Section(amount=2, color=5)".
        return new StringBuilder("Section(amount=").append(this.amount).append(", color=").append(this.color).append(")").toString();
    }
}
