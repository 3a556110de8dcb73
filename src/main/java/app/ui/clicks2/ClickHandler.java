package app.ui.clicks2;

/**
 * A binding that handles the clicks of its layout's click expressions: each click arrives with the
 * id of the expression (PositionClickListener's position).
 */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);
}
