// Stand-in for the electrical mod's ElectricalDevice type.
package com.george_vi.electroenergetics.foundation.device;

public interface ElectricalDevice {}
