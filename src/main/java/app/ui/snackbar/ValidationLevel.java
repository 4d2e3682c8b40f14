package app.ui.snackbar;

public enum ValidationLevel {
  /**
   * ordinal() and compareTo follow this declaration order, so reordering the constants changes
   * both.
   */
  ERROR, WARNING, CORRECT
}
