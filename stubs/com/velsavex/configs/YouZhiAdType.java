// Stand-in for the host SDK's ad types, named in signatures.
package com.velsavex.configs;

public enum YouZhiAdType {
}
