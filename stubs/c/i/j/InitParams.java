// Stand-in for the host SDK's init parameters.
package c.i.j;

public class InitParams {
}
