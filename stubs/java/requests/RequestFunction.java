// Stand-in for Firebase data transport's retry Function (not served): one request attempt.
package requests;

import java.io.IOException;

public interface RequestFunction {
    Object apply(Object input) throws IOException;
}
