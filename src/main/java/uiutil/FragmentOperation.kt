package uiutil

/**
 * What commitFragmentTransaction does with the fragment it is given.
 */
enum class FragmentOperation {
    ADD,
    REPLACE,
    REMOVE
}
