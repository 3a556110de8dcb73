// A stand-in for the Plaid Link SDK's pane messages that the app's merged click listeners pass on
// (see com.plaid.internal.PaneActions): types only, Link's panes are not rebuilt.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

class Common {
    class ListItem
    class LocalAction
    class GridSelectionImageItem
    class HyperlinkContent
}
