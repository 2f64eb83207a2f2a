package license.presentation.navigation

/**
 * Navigator interface which handles the navigation between activities in library
 */
interface Navigator {

    /**
     * Navigates user to custom webview activity to see licensee's information
     */
    fun openCustomWebView(url: String)
}
