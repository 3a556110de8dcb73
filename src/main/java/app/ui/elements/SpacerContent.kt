package app.ui.elements
