// Stand-in for Play services' tasks: a completion source whose task keeps the result it is given.
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    val task = Task<T>()

    /**
     * A second call overwrites the result here, unlike Play services, whose setResult throws once
     * the task is complete.
     */
    fun setResult(result: T) {
        task.result = result
    }
}

class Task<T> {
    var result: T? = null
        internal set
}
