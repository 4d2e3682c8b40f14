/*
 * Builds one AppDependencies lazily, when component is first read.
 */
package app.storage2

import app.status.AppDependencies

class AppContainer {

    val component: AppDependencies by lazy { AppDependencies() }

    private val application by lazy { component.application }

}
