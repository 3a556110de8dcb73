package app.multi

/**
 * Multi-purpose holder: [kind] decides what [payload] and [secondary] hold,
 * and each method only applies to the kinds that store matching values.
 */
class TaggedHolder {

    @JvmField
    var kind: Int = 0

    @JvmField
    var payload: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The unused int only distinguishes this overload. Both fields stay null.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
    }

    constructor(kind: Int, payload: Any?, secondary: Any?) {
        this.kind = kind
        this.payload = payload
        this.secondary = secondary
    }

    /**
     * Overloads differ only in argument order, so the position of kind decides which field the
     * object lands in.
     */
    constructor(secondary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
    }

    constructor(payload: Any?, kind: Int, unused: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(secondary: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.payload = payload
    }

}
