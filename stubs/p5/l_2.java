// Stand-in for an Executor that runs each command directly on the calling thread.
package p5;

import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
