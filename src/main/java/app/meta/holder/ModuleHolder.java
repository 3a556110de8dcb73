package app.meta.holder;

import app.renlatia.TypeQualifierSet;

/**
 * Mutable holder for one TypeQualifierSet; delegate starts null.
 */
public final class ModuleHolder {
    public TypeQualifierSet delegate;
}
