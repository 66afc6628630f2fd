/*
 * Stand-in for EasyPermissions 1.x (pub.devrel.easypermissions); the served 3.x is AndroidX-based.
 * Marks the no-argument method EasyPermissions.onRequestPermissionsResult runs once every
 * permission asked for with this request code is granted.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
