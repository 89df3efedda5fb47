/*
 * Declares the GamepadHandler class, which has no members, state or behavior.
 */
package com.pixmarte.batatinha

class GamepadHandler
