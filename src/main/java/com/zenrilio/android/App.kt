/*
 * An Application subclass that adds nothing beyond the platform's default behaviour.
 */
package com.zenrilio.android

import android.app.Application

class App: Application()
