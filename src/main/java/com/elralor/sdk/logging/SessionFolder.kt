/*
 * Joins basePath and subject with a slash, returning basePath unchanged when subject is empty, so
 * "logs" and "a" give "logs/a".
 */
package com.elralor.sdk.logging

internal class SessionFolder(val basePath: String, val subject: String) {

    fun getFullPath(): String {
        val subjectSuffix = if (subject.isNotEmpty()) "/$subject" else ""
        return "$basePath$subjectSuffix"
    }
}
