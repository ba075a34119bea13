// Stand-in for the host SDK's level states.
package com.velsavex.configs;

public enum LevelStatus {
    START, SUCCESS, FAIL
}
