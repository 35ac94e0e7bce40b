/*
 * Lets a type report the annotations attached to it as a list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
   List<Annotation> getAnnotations();
}
