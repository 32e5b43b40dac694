/*
 * Computes temperature-dependent resistivity: a material stores base resistivity, its reciprocal
 * conductivity and a temperature coefficient, and static helpers scale resistivity linearly with
 * temperature, optionally times a factor.
 */
package com.fentedor.electroextras.utilities;

import com.george_vi.electroenergetics.foundation.device.ElectricalDevice;

public interface ElectricResistanceAndHeatHelper extends ElectricalDevice {

    class ElectricalMaterial {
        public double resistivity;
        public double conductivity;
        public double tempCoefficient;

        ElectricalMaterial(double r, double tc) {
            resistivity = r;
            // Derived once here, so later writes to resistivity leave conductivity stale.
            conductivity = 1/resistivity;
            tempCoefficient = tc;
        }
    }

    ElectricalMaterial TUNGSTEN = new ElectricalMaterial(5.6e-8, 0.0045);

    // Linear temperature model relative to a 20 degree reference
    static double getHeatedResistance(ElectricalMaterial material, float temp) {
        // For example, tungsten at 120 degrees gives 5.6e-8*(1+0.0045*100) = 8.12e-8.
        return material.resistivity*(1+material.tempCoefficient*(temp-20));
    }

    static double getHeatedResistance(ElectricalMaterial material, float temp, float scalar) {
        return getHeatedResistance(material, temp)*scalar;
    }
}
