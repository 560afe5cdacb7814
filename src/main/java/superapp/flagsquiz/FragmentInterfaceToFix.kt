/*
 * Declares the callback that each pager page must implement so it can be told when it becomes the
 * selected page.
 */
package superapp.flagsquiz

interface FragmentInterfaceToFix {
        fun fragmentBecameVisible()
}
