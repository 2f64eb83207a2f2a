/*
 * Gives presenters a nullable view slot that bind fills and that unbind and cleanUp clear.
 */
package app.mvp.base

interface BasePresenter<View> {
    var view: View?

    fun start()

    fun cleanUp() {
        if (view != null) {
            unbind()
        }
    }

    fun bind(view: View) {
        this.view = view
    }

    fun unbind() {
        view = null
    }
}
