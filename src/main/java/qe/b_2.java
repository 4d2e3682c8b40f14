package qe;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class b_2 extends IntIterator {
  // step added after each element
  private final int a;

  // element returned by the next call
  private int d;

  // whether an element is left
  private boolean c;

  // last element of the progression
  private final int b;

  public b_2(int start, int end, int step) {
    this.a = step;
    this.b = end;
    int i = this.a;
    // The progression is empty if step points away from end. d is then set to end, so nextInt
    // throws.
    this.c = i > 0 ? start <= end : start >= end;
    if (!this.c) {
      start = end;
    }
    this.d = start;
  }

  @Override
  public int nextInt() {
    int first = this.d;
    // Iteration stops only on an exact hit of end, for example 1, 4, 7 with step 3.
    if (first == this.b) {
      if (!this.c) {
        throw new NoSuchElementException();
      }
      this.c = false;
    } else {
      this.d = this.a + first;
    }
    return first;
  }

  @Override
  public boolean hasNext() {
    return this.c;
  }
}
