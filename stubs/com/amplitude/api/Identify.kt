// Stand-in for the Amplitude Android SDK's user-property operations (analytics server, not served here):
// only collects them for the client's log line.
package com.amplitude.api

class Identify {

    private val operations = mutableListOf<String>()

    fun set(property: String, value: String): Identify {
        operations.add("set $property=$value")
        return this
    }

    fun add(property: String, value: Int): Identify {
        operations.add("add $property+$value")
        return this
    }

    override fun toString() = operations.toString()
}
