// Stand-in for the host SDK's statistics settings: id is the Umeng app key.
package com.velsavex.configs;

public class StatisticsConfig {
    public String id;
}
