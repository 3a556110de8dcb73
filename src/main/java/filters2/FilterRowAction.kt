package filters2

class FilterRowAction(
    private val model: SortableColumns,
    private val row: FilterRowModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Selection always runs first; other kinds only select.
        model.select(row)
        // kind 0 also clears the filter after the selection
        if (kind == 0) {
            model.clear()
        }
    }
}
