// Stand-in for the host SDK's ad event parameters, named in signatures.
package com.velsavex.configs;

public class AdEventParameter {
}
