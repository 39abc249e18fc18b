package oracle.win.com;

import java.security.Permission;
import java.security.Policy;
import java.security.ProtectionDomain;

import org.junit.Test;

/*
 * Loading orawcom when code that may not load native libraries touches Automation first. The build
 * runs each test class in a JVM of its own, so Automation is not yet initialized here.
 */
public class AutomationLoadTest
{
	@Test
	@SuppressWarnings("removal")
	public void loadsWithItsOwnPermissionsUnderASecurityManager() throws Exception
	{
		final ProtectionDomain testCode = AutomationLoadTest.class.getProtectionDomain();
		Policy.setPolicy(new Policy() {
			public boolean implies(ProtectionDomain domain, Permission permission)
			{
				// This grants everything except loadLibrary permissions to this test class, so the
				// load succeeds only if Automation loads orawcom under its own permissions.
				return domain != testCode || !permission.getName().startsWith("loadLibrary.");
			}
		});
		System.setSecurityManager(new SecurityManager());
		try {
			new Automation();
		} finally {
			System.setSecurityManager(null);
		}
		return;
	}
}
