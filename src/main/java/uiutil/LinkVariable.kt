/*
 * Pairs link text with the action that runs when it is tapped.
 */
package uiutil

data class LinkVariable(val string: String, val onClick: () -> Unit = {})
