package com.selrabex.common.utilities.feedback.custom.compress.constraint;

import java.io.File;

/**
 * One step of an image compression: satisfy turns a file into one closer to the goal, until
 * isSatisfied holds for it.
 */
public interface Constraint {
    boolean isSatisfied(File imageFile);

    File satisfy(File imageFile);
}
