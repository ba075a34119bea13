// Stand-in for the host SDK's ad states, named in signatures.
package com.velsavex.configs;

public enum YouzhiAdStatus {
}
