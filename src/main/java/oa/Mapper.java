package oa;

/** The survey kit's version provider that its storage is built with; the storage reads no member of it. */
public final class Mapper {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }
}
