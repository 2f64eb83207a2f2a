package license.presentation.base

/**
 * BasePresenter is a component which provides logic to presentations and communicates between interactor and view.
 */
interface BasePresenter<View> {

    /**
     * Variable containing view with which should be working
     */
    var view: View?

    /**
     * Lifecycle start point:
     * Presenter will bind to the view and perform all necessary actions such as requesting new data,
     * subscriptions and any other actions needed to update and work correctly with view.
     */
    fun start()

    /**
     * Lifecycle end point:
     * Tearing down the process of presenter on view detach.
     */
    fun cleanUp() {
        // Unbinds only while a view is attached, so unbind is never reached with no view.
        if (view != null) {
            unbind()
        }
    }

    /**
     * Binds the view to presenter and will perform necessary actions required.
     */
    fun bind(view: View) {
        // Replaces any previously bound view without unbinding it first.
        this.view = view
    }

    /**
     * Unbinding the view from presenter and performing all necessary actions for proper
     * destroying the presenter and releasing all acquiring resources (disposables, references, streams).
     */
    fun unbind() {
        view = null
    }
}
