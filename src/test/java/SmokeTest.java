import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void res() {
    assertEquals("Pulz", RuntimeEnvironment.getApplication().getString(com.apps.expert.xzzm.R.string.app_name));
    new androidx.appcompat.app.AppCompatActivity();
  }
}
