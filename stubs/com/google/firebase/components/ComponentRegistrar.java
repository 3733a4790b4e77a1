// Stand-in for Firebase's ComponentRegistrar (Firebase is not served; see README, stubs/).
// A registrar lists the components it contributes.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
