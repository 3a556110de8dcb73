/*
 * An abstract binding that holds a container ViewGroup, a content view and an untyped dataObject,
 * with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ViewGroupBinding extends ViewDataBinding {
    public final ViewGroup container;
    public Object dataObject;
    public final View contentView;

    /**
     * The binding component comes last in this parameter list, but it is passed first to the base
     * constructor.
     */
    public ViewGroupBinding(View _root, View contentView, ViewGroup container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.contentView = contentView;
    }

}
