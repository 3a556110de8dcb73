package app.inapp

/** An expandable row's state: expanded, and locked for the user's plan; TaskRunnable's kind 0 collapses it. */
class AgeGroupBindingHolder(var isExpanded: Boolean, val isLocked: Boolean)
