import java.util.Vector;

/**
 * <p>Task run on a separate thread: either shows a screen, waits for a
 * form before handing it a callback, or runs a runnable in one of the
 * invoke modes. The field finished tells a waiting caller that the task
 * is done.</p>
 *
 */
final class InvokeTask implements Runnable {
  // Task info for invokeAndBlock
  private Runnable runnable;
  private int mode;
  private boolean finished = false;
  private RuntimeException re;

  // Task info for showing a screen
  private Painter callback;
  private Form displayable;
  private boolean immediate;


  /**
   * Returns the runtime exception that was thrown when executing
   * the runnable.
   * @return a RuntimeException thrown by the runnable or null
   */
  public final RuntimeException getException() {
    return re;
  }

  /**
   * Returns whether the task has finished or not
   * @return true if finished
   */
  public final boolean isFinished() {
    return finished;
  }

  /* The task queue for the worker threads */
  private static final Object queueLock = new Object();
  private static Vector queue = new Vector();
  private static int threadCount = 0;
  private static int maxThreads = 3;
  private static int blockedCount = 0;

  /**
   * Creates a screen task. With a null callback the screen is only shown.
   */
  public InvokeTask(Form displayable, Painter callback, boolean immediate) {
    this.displayable = displayable;
    this.callback = callback;
    this.immediate = immediate;
  }

  /**
   * Creates a runnable task. mode selects the case in run().
   */
  public InvokeTask(Runnable runnable, int mode) {
    this.runnable = runnable;
    this.mode = mode;
  }

  public void run() {
    if (displayable != null) {
      if (callback == null) {
        Display.getInstance().setCurrent(displayable, immediate);
        // Returns before finished is set, so isFinished() stays false for this path.
        return;
      } else {
        Dialog form = (Dialog) displayable;
        // wait until the form is ready
        while (!form.isDisposed()) {
          try {
            synchronized (Display.lock) {
              Display.lock.wait(40);
            }
          } catch (InterruptedException ex) {
          }
        }
        displayable.getStyle().setBgPainter(callback);
      }
    } else {
      // This is not a UI-oriented task
      switch (mode) {
        case 0: {
          // Blocking invoke
          try {
            runnable.run();
          } catch (RuntimeException e) {
            this.re = e;
          }
          // Set before the notify so a woken waiter sees it.
          finished = true;

          synchronized (Display.lock) {
            Display.lock.notify();
          }
          break;
        }
        case 1: {
          // Non-blocking
          try {
            runnable.run();
          } catch (RuntimeException e) {
            // The exception is kept for getException() and is not rethrown.
            this.re = e;
          }
          break;
        }
        case 2: {
          // Blocking and yielding invoke: a worker runs the runnable while this thread waits
          InvokeTask job = new InvokeTask(runnable, 0);
          enqueue(job);
          while (!job.finished) {
            synchronized (Display.lock) {
              try {
                // Block until this invocation is complete
                Display.lock.wait(10);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
          }
          this.re = job.re;
          break;
        }
        case 3: {
          Display.getInstance().mainEDTLoop();
          break;
        }
        case 4: {
          // worker loop: run queued jobs, wait while the queue is empty
          while (true) {
            Runnable job = null;
            synchronized (queueLock) {
              int qsize = queue.size();
              if (qsize > 0) {
                job = (Runnable) queue.elementAt(0);
                queue.removeElementAt(0);
              } else {
                try {
                  // Counts workers idle in wait(). enqueue reads this count to decide whether to
                  // start a thread.
                  blockedCount++;
                  queueLock.wait();
                  blockedCount--;
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }
            }
            if (job != null) {
              job.run();
            }
          }    // end while
        }
      }  // end switch
    }
    this.finished = true;
  }


  /**
   * Queues a runnable for a worker thread, starting a new worker
   * on demand.
   */
  static void enqueue(Runnable runnable) {
    // start a new thread if no worker is waiting and the limit is not reached
    if (blockedCount == 0 && threadCount < maxThreads) {
      // At most maxThreads (3) workers exist. Once they are busy, new jobs wait in the queue.
      threadCount++;
      InvokeTask t = new InvokeTask(null, 4);
      Thread th = new Thread(t, "invokeAndBlock" + threadCount);
      th.start();
    }

    synchronized (queueLock) {
      // notify wakes one idle worker, which takes the job from the head of the queue.
      queue.addElement(runnable);
      queueLock.notify();
    }
  }
}
