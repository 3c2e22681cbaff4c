/*
 * Cursor over one yc's f list that keeps use lists and block links consistent as instructions are
 * added, removed or replaced. last tracks the instruction most recently returned by next or
 * previous, and remove, set and i act on it, so a cursor move must come before them, as with
 * ListIterator. Splitting moves the instructions after the cursor into a new yc and inserts it
 * into the block iterator.
 */
package com.android.tools.r8.internal;

import java.util.Collection;
import java.util.ListIterator;
import java.util.Set;
import java.util.function.Predicate;

public final class ad implements ListIterator<pc1>, uc1 {
  private final yc block;
  private final ListIterator<pc1> it;
  /**
   * Null until the first next or previous; the other steps in this class read it without checking.
   */
  private pc1 last;

  ad(yc block) {
    this.block = block;
    it = block.f.listIterator();
  }

  public boolean hasNext() {
    return it.hasNext();
  }

  public pc1 next() {
    return last = it.next();
  }

  public boolean hasPrevious() {
    return it.hasPrevious();
  }

  public pc1 previous() {
    return last = it.previous();
  }

  public int nextIndex() {
    return it.nextIndex();
  }

  public int previousIndex() {
    return it.previousIndex();
  }

  public void remove() {
    i();
  }

  public void set(pc1 instruction) {
    a(instruction, null);
  }

  /**
   * Inserts before the implicit cursor, so a later next does not return it, and last is left
   * unchanged.
   */
  public void add(pc1 instruction) {
    instruction.block = block;
    it.add(instruction);
  }

  /**
   * Peeks: returns the next instruction and steps back over it, leaving last set to that
   * instruction.
   */
  public pc1 h() {
    pc1 next = next();
    previous();
    return next;
  }

  /**
   * Removes last from the list first, then drops it from its operands' users and clears its block.
   */
  public void i() {
    it.remove();
    last.detach();
  }

  /**
   * The new constant is inserted at the cursor and gets a fresh value from code; that value is
   * returned.
   */
  public dk4 a(b61 code, an1 options, int value, nf4 type) {
    s00 constant = new s00(code.a(type, null), value);
    add(constant);
    return constant.out;
  }

  /**
   * Moves last's out value to the replacement. If the replacement has no out value it adopts the
   * old one, and otherwise every use of the old value is rewired to the new one. affected only
   * receives a non-null replacement out.
   */
  public void a(pc1 replacement, com.android.tools.r8.ir.optimize.a affected) {
    dk4 old = last.out;
    if (old != null && old != replacement.out) {
      if (replacement.out == null) {
        replacement.out = old;
        old.definition = replacement;
      } else {
        old.g(replacement.out);
      }
    }
    if (affected != null && replacement.out != null) {
      affected.add(replacement.out);
    }
    // it.set throws if add or remove ran since the last next or previous, following the
    // ListIterator rule.
    it.set(replacement);
    replacement.block = block;
    last.detach();
    last = replacement;
  }

  /**
   * Moves every instruction after the cursor into a new yc built from block.x(). blocks.b must sit
   * just after this block: add inserts the split there, and previous steps back so the next call
   * to next returns the split.
   */
  public yc a(b61 code, bd blocks, an1 options, Set newBlocks) {
    yc split = new yc(block.x());
    while (it.hasNext()) {
      pc1 instruction = it.next();
      it.remove();
      instruction.block = split;
      split.f.add(instruction);
    }
    blocks.b.add(split);
    blocks.b.previous();
    if (newBlocks != null) {
      newBlocks.add(split);
    }
    return split;
  }

  /**
   * Advances until accept holds and returns that instruction, which becomes last; otherwise it
   * returns null with the cursor at the end.
   */
  public pc1 a(Predicate<pc1> accept) {
    while (hasNext()) {
      pc1 instruction = next();
      if (accept.test(instruction)) {
        return instruction;
      }
    }
    return null;
  }

  /**
   * Adds the instructions at the cursor. When block.x() holds, it splits after them and returns
   * G() of the new block; otherwise it returns this cursor.
   */
  public uc1 a(b61 code, bd blocks, Collection<uo1> instructions, an1 options) {
    instructions.forEach(this::add);
    return block.x() ? a(code, blocks, options, null).G() : this;
  }
}
