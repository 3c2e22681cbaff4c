/*
 * Rewrites the IR of one method so that values whose type passes constantAnalysis.b are handled
 * through replacement calls chosen by methodSelector. Method a first tags argument values with
 * their retained type, then walks every block, rewriting phis, casts, branches, invokes, filled
 * arrays, field reads and writes, array accesses and sl2 instructions, and finally may call
 * rewriteLensedUses. The IdentityHashMap identifiedValues is shared by all of these steps: a,
 * rewriteInvoke and the other rewriters add instructions to it, and resolveValue reads it back.
 * Each new callee is registered with the fg2 context through its d, f or b method before the call
 * to it is inserted, and a returns the typeRefs set it gathered along the way.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.e2;
import com.android.tools.r8.graph.g2;
import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.l3;
import com.android.tools.r8.graph.o1;
import com.android.tools.r8.graph.u3;
import com.android.tools.r8.graph.y5;
import com.android.tools.r8.graph.z;
import com.android.tools.r8.graph.z1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements the single entry point a(...) of the a0 interface; every field is final and set once
 * in the constructor.
 */
public final class dt0 implements com.android.tools.r8.ir.optimize.a0 {

  /**
   * Holds the inverse of desiredAssertionStatus, so every "!assertionsOff && ..." check below runs
   * only when assertions are enabled for this class, just like the plain assert statements.
   */
  private static final boolean assertionsOff;

  static {
    assertionsOff = !dt0.class.desiredAssertionStatus();
  }

  public final z appInfo;
  public final u3 dexItems;
  public final an1 factory;
  public final it0 methodSelector;
  public final a41 overrideMap;
  public final cs0 constantAnalysis;

  public dt0(
      z appInfo, a41 overrideMap, cs0 constantAnalysis, it0 methodSelector) {
    this.appInfo = appInfo;
    // dexItems and factory are read from appInfo once, through b() and G(), and then reused by
    // every rewrite.
    this.dexItems = appInfo.b();
    this.factory = appInfo.G();
    this.overrideMap = overrideMap;
    this.constantAnalysis = constantAnalysis;
    this.methodSelector = methodSelector;
  }

  @Override
  public final Set a(
      b61 code, dg2 context, com.android.tools.r8.graph.proto.j protoInfo, po2 lensSource) {
    if (constantAnalysis.a()) {
      return sw3.c();
    }
    // With assertions on, lensSource must be a ct0, but the cast on the next line is applied to
    // lensSource.a(), not to lensSource itself.
    if (!assertionsOff && !(lensSource instanceof ct0)) {
      throw new AssertionError();
    }
    ct0 ct = (ct0) lensSource.a();
    // code.s() is called only when assertions are enabled, once before any rewriting and once
    // again after code.A().
    if (!assertionsOff) {
      code.s();
    }
    fg2 fg = context.d();
    Set typeRefs = sw3.c();
    IdentityHashMap identifiedValues = new IdentityHashMap<>();
    ArrayList<pc1> added = new ArrayList<>();
    ListIterator inIterator = code.l().G();
    int argumentInstructions = code.m();
    // The loop bound adds the argument instruction count to proto.c.a(Integer.MAX_VALUE,
    // protoInfo.b.a). For example, 3 argument instructions plus a result of 1 gives 4 indices to
    // visit.
    int argCount =
        argumentInstructions
            + com.android.tools.r8.graph.proto.c.a(Integer.MAX_VALUE, protoInfo.b.a);
    for (int i = 0; i < argCount; i++) {
      com.android.tools.r8.graph.proto.b argInfo = protoInfo.b.a(i);
      // Entries whose c() holds are skipped without calling inIterator.next(). Only the other
      // entries consume an argument instruction, so the iterator stays paired with the entries
      // that still have one.
      if (argInfo.c()) {
        continue;
      }
      pc1 inValue = (pc1) inIterator.next();
      if (!assertionsOff && !inValue.o1()) {
        throw new AssertionError();
      }
      // Only k entries are examined. constraint is the retained type or null, and a null stored in
      // the map makes later lookups return null just as a missing key would.
      if (argInfo instanceof com.android.tools.r8.graph.proto.k) {
        com.android.tools.r8.graph.proto.k argInfoConstraints =
            (com.android.tools.r8.graph.proto.k) argInfo.b();
        j6 constraint = filterRetained(argInfoConstraints.f().B0());
        wy3 inValueConstraint = argInfoConstraints.e;
        // When e is a py3, e builds a new instruction from a yc2 constant carrying inValue's p()
        // value, e's type and inValue's position. That builder must return exactly one
        // instruction. Its out value takes over the users of the argument's out value, and the new
        // instruction becomes the key in identifiedValues.
        if (inValueConstraint != null && inValueConstraint instanceof py3) {
          if (!assertionsOff && !argInfoConstraints.e.b(appInfo, code.j())) {
            throw new AssertionError();
          }
          wy3 remember = argInfoConstraints.e;
          nf4 valueType = argInfoConstraints.e().b(appInfo);
          yc2 constant = new yc2(inValue.p(), valueType, inValue.getPosition());
          pc1[] cs = remember.a(appInfo, code.j(), code, constant);
          if (!assertionsOff && cs.length != 1) {
            throw new AssertionError();
          }
          pc1 inValueRemembered = cs[0];
          added.add(inValueRemembered);
          // The i0() set of the old out value is recorded before g() moves its users to the new
          // value.
          typeRefs.addAll(inValue.c().i0());
          inValue.c().g(inValueRemembered.c());
          inValue = inValueRemembered;
          identifiedValues.put(inValue, constraint);
        } else if (constraint != null) {
          identifiedValues.put(inValue, constraint);
        }
      }
    }
    // Insertion waits until the argument loop ends, so the iterator already sits past every
    // argument instruction it consumed and the new instruction is placed after them. At most one
    // is expected.
    if (!added.isEmpty()) {
      assert added.size() == 1;
      for (pc1 instruction : added) {
        inIterator.add(instruction);
      }
    }
    bd blocks = code.w();
    // seen collects the blocks already visited. The field-read rewrite uses it to decide whether a
    // dependent call can still be scheduled or must be removed from its block directly.
    Set seen = sw3.c();
    Set callsToRemove = sw3.c();
    // One zero constant shared by every phi operand in every block. It is created lazily, on the
    // first pg3 operand, in code.l()'s block just after the leading argument instructions.
    dk4 constantNull = null;
    while (blocks.b.hasNext()) {
      blocks.c = blocks.b.next();
      yc block = blocks.c;
      seen.add(block);
      // Null operands of phis over retained values are replaced by a zero constant.
      for (gz2 phi : block.r()) {
        nf4 phiConstant = phi.D();
        // Only phis whose type satisfies s() and whose b().D() type is retained are examined.
        // Within them, only operands typed pg3 are swapped for the shared constant.
        j6 constType = phiConstant.s() ? filterRetained(phiConstant.b().D()) : null;
        if (constType != null) {
          for (int i = 0; i < phi.k0().size(); i++) {
            nf4 unload = phi.q.get(i).D();
            if (unload instanceof pg3) {
              if (constantNull == null) {
                ad dummyInIterator = code.l().G();
                // Skip past the leading argument instructions.
                while (dummyInIterator.hasNext() && dummyInIterator.h().o1()) {
                  dummyInIterator.next();
                }
                constantNull =
                    dummyInIterator.a(code, factory, 0, nf4.k());
              }
              phi.a(i, constantNull, null);
            }
          }
        }
      }
      ad iterator = block.G();
      while (iterator.hasNext()) {
        // Each instruction is dispatched on a kind predicate, and at most one of the branches
        // below runs for it.
        pc1 instruction = iterator.next();
        // Calls scheduled for removal while rewriting earlier blocks.
        if (callsToRemove.contains(instruction)) {
          // The scheduled call goes through iterator.i(), and no other case runs for it.
          iterator.i();
          continue;
        }
        // For a cast to a retained type, the users of the cast result take the cast's first
        // operand, and the cast itself then goes through iterator.i().
        if (instruction.x1()) {
          aq cast = instruction.F();
          j6 constType = filterRetained(cast.k);
          if (constType != null) {
            cast.c().g(cast.f.get(0));
            iterator.i();
          }
        } else if (instruction.N1()) {
          j6 constType = filterRetained(instruction.Y().k);
          if (constType != null) {
            iterator.i();
          }
        } else if (instruction.M1()) {
          a71 branch = instruction.X();

          // Branches are examined only when C2() is false. The loop tries operand 0 first, so if
          // it resolves, objIndex is 1 and operand 1 is the one checked for pg3. The break limits
          // the rewrite to one operand per branch.
          if (!branch.C2()) {
            // A null operand paired with a retained value becomes a zero constant.
            for (int i = 0; i < 2; i++) {
              j6 constType = resolveValue(identifiedValues, branch.f.get(i));
              if (constType != null) {
                int objIndex = 1 - i;
                dk4 objectValue = branch.f.get(objIndex);
                nf4 unload = objectValue.D();
                if (unload instanceof pg3) {
                  // Stepping back places the new constant before the branch, and next() moves past
                  // the branch again so the walk does not visit it twice.
                  iterator.previous();
                  dk4 newObjectValue =
                      iterator.a(code, factory, 0, nf4.k());
                  branch.a(objIndex, newObjectValue);
                  iterator.next();
                  break;
                }
              }
            }
          }
        } else if (instruction.U1()) {
          ko1 invokeMethod = instruction.h0();
          ic method = code.j();
          // The dispatch below depends on the receiver from H2() resolving to a retained type and
          // on which Z4 or N4 reference the invoke targets. When the receiver does not resolve,
          // only the D4.k/E4.k case can apply.
          j6 constType = resolveValue(identifiedValues, invokeMethod.H2());
          y5 compute = invokeMethod.F2();
          if (constType != null) {
            // Each of these first three cases takes a helper from methodSelector.b, registers it
            // with fg.d, and passes the original operands to insertInvoke.
            if (compute == dexItems.Z4.d
                || compute.c(dexItems.Z4.j)) {
              ic init = methodSelector.b.h(appInfo);
              fg.d(init, method);
              insertInvoke(iterator, invokeMethod, init, invokeMethod.f);
            } else if (compute.c(dexItems.Z4.i)) {
              ic init = methodSelector.b.f(appInfo);
              fg.d(init, method);
              insertInvoke(iterator, invokeMethod, init, invokeMethod.f);
            } else if (compute == dexItems.Z4.g
                || compute == dexItems.Z4.h) {
              ic init = methodSelector.b.e(appInfo);
              fg.d(init, method);
              insertInvoke(iterator, invokeMethod, init, invokeMethod.f);
            } else if (compute == dexItems.Z4.e) {
              // The helper is chosen per retained type through constantAnalysis.c and Z4.a and
              // registered with fg.f. Unlike insertInvoke, the new call here keeps
              // invokeMethod.c() unconditionally.
              ic parent = methodSelector.a(constantAnalysis.c(constType)).a(appInfo,
                  dexItems.Z4.a);
              fg.f(parent, method);
              uo1 inserted = new uo1(parent.getReference(), invokeMethod.c(), invokeMethod.f);
              iterator.a(inserted, null);
            } else if (compute.c(dexItems.Z4.f)) {
              // The target is rebuilt for the retained type and then looked up through ct.a. When
              // the lookup returns the same reference, the code falls back to the same Z4.a-based
              // helper as the case above.
              y5 invokedMethod =
                  compute.a(constantAnalysis.c(constType), dexItems);

              y5 parent =
                      ct.a(
                              invokedMethod,
                              method.getReference(),
                              invokeMethod.B2(),
                              ct.d,
                              rv2.c)
                          .a;
              boolean unresolved = parent == invokedMethod;

              if (unresolved) {
                ic init = methodSelector.a(constantAnalysis.c(constType)).a(appInfo,
                    dexItems.Z4.a);
                fg.f(init, method);
                iterator.a(
                    new uo1(init.getReference(), invokeMethod.c(), invokeMethod.f),
                    null);

              } else {
                // The looked-up reference must have a definition in appInfo and it must be an ic,
                // since its K() supplies the target of the new call.
                o1 proto = appInfo.b(parent);
                if (!assertionsOff && proto == null) {
                  throw new AssertionError();
                }
                if (!assertionsOff && !(proto instanceof ic)) {
                  throw new AssertionError();
                }
                insertInvoke(iterator, invokeMethod, proto.K(), invokeMethod.f);
              }
            } else if (compute == dexItems.N4.d) {
              // Under assertions, the invoke must not have an out value whose c().F() holds.
              if (!assertionsOff
                  && (invokeMethod.h1() && invokeMethod.c().F())) {
                throw new AssertionError();
              }
              ic goto_ = methodSelector.b.c(appInfo);
              fg.d(goto_, method);
              insertInvoke(iterator, invokeMethod, goto_, invokeMethod.f);
            } else if (invokeMethod.X1() || invokeMethod instanceof ho1) {
              j6 host = constType;
              y5 caller = method.getReference();
              zo1 type = invokeMethod.B2();
              d31 declaration = ct.d;
              dk4 arg = invokeMethod.a(0);
              d4 argValue = arg.b(appInfo, method, j4.a);
              if (!assertionsOff && declaration != ct.d) {
                throw new AssertionError();
              }
              y5 virtualInvokedMethod =
                      ct.a(compute,
                      caller,
                      type,
                      declaration,
                      rv2.c)
                          .a;

              y5 resolvedVirtualInvokedMethod = null;
              if (ct.s.contains(virtualInvokedMethod)
                  && argValue instanceof py3) {
                // The number from argValue.m().c is used one lower as the key. An entry index of 3
                // looks up key 2 in ct.r.a(host).b, and a missing key falls back to host itself.
                int entryIndex = (int) argValue.m().c;
                j6 mapHostType =
                    ct.r.a(host).b.getOrDefault(entryIndex - 1, host);

                y5 m0 = compute.a(mapHostType, ct.c_2);
                y5 m1 = compute.a(host, ct.c_2);
                md textual = ct.i;
                // The target built on the mapped type is preferred. The one built on host is used
                // only when ct.i.a gives null for the mapped type, and under assertions at least
                // one of them must be non-null.
                y5 stringified = textual.a(m1);
                y5 targetComb = textual.a(m0);
                if (targetComb != null) {
                  stringified = targetComb;
                }
                y5 targetMethod = stringified;
                if (!assertionsOff && targetMethod == null) {
                  throw new AssertionError();
                }
                resolvedVirtualInvokedMethod = targetMethod;
              }
              if (resolvedVirtualInvokedMethod != null) {
                // The holder class comes from appInfo.g on the target's w0(). A missing holder
                // leaves parent null, which fails the assertion that follows.
                e2 holder = appInfo.g(resolvedVirtualInvokedMethod.w0());
                o1 parent =
                    holder != null ? holder.a(resolvedVirtualInvokedMethod) : null;
                if (!assertionsOff && parent == null) {
                  throw new AssertionError();
                }
                if (!assertionsOff && !(parent instanceof ic)) {
                  throw new AssertionError();
                }
                insertInvoke(iterator, invokeMethod, parent.K(), invokeMethod.f);
              }
            }
          } else if (compute == dexItems.D4.k
              || compute == dexItems.E4.k) {
            // Convert the retained second argument and call the replacement method on it.
            dk4 hashEquals = invokeMethod.a(1);
            j6 progn = resolveValue(identifiedValues, hashEquals);
            if (progn != null) {
              ic parent = methodSelector.a(constantAnalysis.c(progn)).b(appInfo);
              fg.f(parent, method);

              to1 mockBuilder = new to1();
              mockBuilder.d = parent.getReference();
              // The mock call passes the second argument to the per-type helper. Its out value is
              // typed from the helper's E0(), and it takes the invoke's position.
              to1 argumentBuilder = (to1) lx3.a(hashEquals, mockBuilder);
              argumentBuilder.a =
                  code.a(
                      nf4.a(argumentBuilder.d.E0(), np2.h(), appInfo),
                      null);
              to1 positionBuilder = argumentBuilder.b();
              positionBuilder.b = invokeMethod.getPosition();
              pc1 mock = positionBuilder.a();
              y5 replacementMethod;
              if (compute == dexItems.D4.k) {
                replacementMethod = dexItems.D4.l;
              } else {
                replacementMethod = dexItems.E4.l;
              }
              // The replacement keeps the original receiver but takes the mock's result in place
              // of the second argument, and it targets D4.l or E4.l to match D4.k or E4.k.
              d81 arguments = d81.a(invokeMethod.H2(), mock.c());
              bp1 replacement =
                  new bp1(replacementMethod, invokeMethod.d(null), arguments);
              replacement.b(invokeMethod.getPosition());

              iterator.a(mock, null);

              // When the block satisfies x(), iterator.a(code, blocks, ...) yields a block whose
              // own iterator receives the replacement; otherwise the current iterator adds it.
              if (block.x()) {
                iterator.a(code, blocks, appInfo.G(), null).G().add(replacement);
              } else {
                iterator.add(replacement);
              }
            }
          }
        } else if (instruction.e2()) {
          nl2 filledArray = instruction.w0();
          j6 concrete = filledArray.l.k;
          // When ss0.a accepts the array, a new nl2 with element type derived from l2 and the same
          // operands is inserted, and nothing is recorded in identifiedValues.
          if (ss0.a(filledArray, dexItems)) {
            j6 owner = filledArray.l.a(dexItems, dexItems.l2);

            ml2 timedWaitOpt = new ml2();
            timedWaitOpt.d = filledArray.f;
            nf4 ts = nf4.a(owner, np2.b(), appInfo);
            timedWaitOpt.a = code.a(ts, null);
            timedWaitOpt.e = owner;
            pc1 mock = new nl2(timedWaitOpt.e, timedWaitOpt.a, timedWaitOpt.d);
            if (timedWaitOpt.b != null) {
              mock.b(timedWaitOpt.b);
            }
            iterator.a(mock, null);
          } else if (constantAnalysis.b(concrete)) {
            j6 owner = filledArray.l.a(dexItems, dexItems.M1);

            // Null operands become a shared zero constant.
            ArrayList<dk4> elements = new ArrayList<>(filledArray.f.size());
            dk4 fakery = null;
            for (dk4 value : filledArray.f) {
              nf4 unload = value.D();
              if (unload instanceof pg3) {
                if (fakery == null) {
                  iterator.previous();
                  // The shared constant is created on the first pg3 operand only, and placed
                  // before the array instruction. The assertion checks that next() has landed back
                  // on that same instruction.
                  fakery = iterator.a(
                      code,
                      factory,
                      0,
                      nf4.k());
                  pc1 current = iterator.next();
                  if (!assertionsOff && current != filledArray) {
                    throw new AssertionError();
                  }
                }
                elements.add(fakery);
              } else {
                elements.add(value);
              }
            }

            j6 base = dexItems.V1;
            // The out value is typed from dexItems.V1 rather than from owner, and identifiedValues
            // keeps the original filledArray.l for the new instruction.
            nf4 ts = nf4.a(base, np2.b(), appInfo);
            nl2 inserted = new nl2(owner, code.a(ts, null), elements);
            iterator.a(inserted, null);
            identifiedValues.put(inserted, filledArray.l);
          }
        } else if (instruction.V1()) {
          rewriteInvoke(instruction.k0(), code, identifiedValues, iterator,
              typeRefs, fg);
        } else if (instruction instanceof x24) {
          x24 get = instruction.M0();
          l3 field = get.getField();
          j6 constType = field.f;
          if (!constantAnalysis.b(constType)) {
            continue;
          }
          // A read whose j1() is false goes through iterator.i() with no replacement.
          if (!get.j1()) {
            iterator.i();
            continue;
          }
          typeRefs.addAll(get.c().i0());
          if (!assertionsOff && !constantAnalysis.a.containsKey(field.w0())) {
            throw new AssertionError();
          }
          // Fields listed in the d set of their holder's entry are read through
          // methodSelector.b.c, with the entry's index e, which must not be -1, passed as a
          // constant placed before the read.
          if (constantAnalysis.a(field.w0()).d.contains(field)) {
            iterator.previous();
            if (!assertionsOff && !constantAnalysis.a.containsKey(constType)) {
              throw new AssertionError();
            }
            bs0 dag = constantAnalysis.a(constType);
            if (!assertionsOff && dag.e == -1) {
              throw new AssertionError();
            }
            dk4 index = iterator.a(code, factory, dag.e, nf4.k());
            iterator.next();

            to1 mockBuilder2 = new to1();
            uw3 utility = methodSelector.b;
            ic method = code.j();
            fg.d(utility.c, method);
            y5 staticGetter = utility.c.getReference();
            mockBuilder2.d = staticGetter;
            mockBuilder2.a =
                code.a(nf4.a(staticGetter.E0(), np2.h(), appInfo), null);
            to1 builder = mockBuilder2.b();
            uo1 get2 = ((to1) lx3.a(index, builder)).a();
            iterator.a(get2, null);
            identifiedValues.put(get2, constType);

            // Matching calls on the new value are dropped.
            dk4 result = get2.c();
            Set users = sw3.c();
            // The users of the new result are gathered into users through dk4.a with n50.a.
            dk4.a(n50.a, result, users);
            for (pc1 user : (Set<pc1>) users) {
              bp1 call;
              if (user.X1() && (call = user.m0()).F2().c(appInfo.b().N4.b)) {
                if (call.h1()) {
                  call.c().g(get2.c());
                }
                yc userBlock = call.q();
                // A matching call in a block that was already walked is removed from that block's
                // list right away, because the walk will not reach it again. A call in this block
                // or a later one goes into callsToRemove and is dropped when the walk meets it.
                if (userBlock != get2.q() && seen.contains(userBlock)) {
                  userBlock.f.c(call);
                  continue;
                }
                callsToRemove.add(call);
              }
            }
            // This skips the s00 path below, so a field takes one rewrite or the other, not both.
            continue;
          }
          // Other retained fields are replaced by the s00 instruction that constantAnalysis.a
          // builds for the field.
          if (constantAnalysis.b(field)) {
            s00 gas = code.a(constantAnalysis.a(field), null);
            iterator.a(gas, null);
            identifiedValues.put(gas, constType);
          }
        } else if (instruction.r()) {
          sb1 put = instruction.b();
          j6 constantType = put.getField().f;
          if (!constantAnalysis.b(constantType)) {
            continue;
          }
          l3 identifier = put.getField();
          ic method2 = code.j();
          assert constantAnalysis.b(identifier.f);
          bs0 putFieldsMap = constantAnalysis.a(identifier.f);
          if (!assertionsOff && !putFieldsMap.a.containsKey(identifier)) {
            throw new AssertionError();
          }
          ic newMethod;

          // When the field's entry satisfies e(), the shared helper from methodSelector.b.h is
          // used and registered with fg.d. Otherwise a helper specific to the holder type and the
          // field is used and registered with fg.f.
          if (putFieldsMap.a.get(identifier).e()) {
            newMethod =
                methodSelector.b.h(appInfo);
            fg.d(newMethod, method2);
          } else {
            j6 constantType2 = identifier.w0();
            newMethod = methodSelector.a(
                constantAnalysis.c(constantType2)).a(appInfo, identifier);
            fg.f(newMethod, method2);
          }

          nf4 fakeDef =
              nf4.a(
                  newMethod.G(), np2.h(), appInfo);
          dk4 fake = code.a(fakeDef, null);

          dk4 realArgument = put.m();
          nf4 unload = realArgument.D();
          // A pg3 stored value becomes a zero constant placed before the write, and next()
          // restores the position past it.
          if (unload instanceof pg3) {
            iterator.previous();

            realArgument =
                iterator.a(
                    code,
                    factory,
                    0,
                    nf4.k());
            iterator.next();
          }

          // The new call takes the stored value as its only argument, and its out value is typed
          // from newMethod.G().
          uo1 inserted =
              new uo1(
                  newMethod.getReference(),
                  fake,
                  new zy3(realArgument));
          iterator.a(inserted, null);

          // The call's result is recorded only when the field's i type is retained itself.
          if (constantAnalysis.b(identifier.i)) {
            identifiedValues.put(inserted, identifier.i);
          }
        } else if (instruction.q1()) {
          k8 arrayAccess = instruction.z();
          z8 arrayShape = arrayAccess.z2().D().a();

          j6 elementType;
          // The element type comes from the array operand's type. It is null when that type has no
          // a() shape (it must then be pg3) and when the array has more than one dimension. For
          // one dimension, an s() element type is filtered, and a qk1 element is looked up in
          // identifiedValues.
          if (arrayShape == null) {
            if (!assertionsOff && !(arrayAccess.z2().D() instanceof pg3)) {
              throw new AssertionError();
            }
            elementType = null;
          } else if (arrayShape.G() == 1) {
            nf4 unload = arrayShape.D();
            if (unload.s()) {
              elementType = filterRetained(unload.b().D());
            } else if (arrayShape.D() instanceof qk1 && !arrayAccess.z2().i()) {
              elementType = (j6) identifiedValues.get(arrayAccess.z2().A());
            } else {
              elementType = null;
            }
          } else {
            elementType = null;
          }
          if (elementType != null) {
            if (arrayAccess.h1()) {
              typeRefs.addAll(arrayAccess.c().i0());
            }
            // The C2() form of the access takes over. From here on arrayAccess names it, including
            // in the assertion block below.
            arrayAccess = arrayAccess.C2();
            iterator.a(arrayAccess, null);

            identifiedValues.put(arrayAccess, elementType);

            if (arrayAccess.s1()) {
              w8 arrayPut = arrayAccess.C();
              dk4 stored = arrayPut.value();
              nf4 unload = stored.D();
              // For a store into the array, a pg3 stored value, operand 2, becomes a zero constant
              // placed before the instruction.
              if (unload instanceof pg3) {
                iterator.previous();

                arrayPut.a(2,
                    iterator.a(
                        code,
                        factory,
                        0,
                        nf4.k()));
                iterator.next();
              }
            }
          }
          if (!assertionsOff) {
            // With assertions on, this checks that a known array type is not OBJECT-kind unless it
            // has more than one dimension or its element type satisfies x().
            z8 inferredArrayConstraints =
                arrayAccess.z2().D().a();
            if (inferredArrayConstraints == null) {
              nf4 unload = arrayAccess.z2().D();
              assert unload instanceof pg3;
            } else {
              assert arrayAccess.B2() != ud2.OBJECT
                  || inferredArrayConstraints.G() > 1
                  || inferredArrayConstraints.D().x();
            }
          }
        } else if (instruction instanceof sl2) {
          sl2 monitor = instruction.z0();
          // Only the assertion checks that k is retained; without assertions, every sl2 reaching
          // here is replaced. For example, a stored value l of 4 yields a constant 5.
          assert constantAnalysis.b(monitor.k);
          // Replace by a constant holding the stored value plus one.
          pc1 instructionV2 = code.a(monitor.l + 1, null);
          iterator.a(instructionV2, null);
        }
      }
    }
    // The lensed pass runs only when code.i.a(36) holds, after all blocks have been walked, so it
    // sees the instructions that were added to identifiedValues during the walk.
    if (code.i.a(36)) {
      rewriteLensedUses(code, identifiedValues, fg);
    }

    code.A();
    if (!assertionsOff) {
      code.s();
    }
    return typeRefs;
  }

  /**
   * For each e2 instruction that ss0.a accepts, every operand that resolves to a retained type is
   * passed through a buildCall call, and the new calls are inserted before that instruction.
   */
  public final void rewriteLensedUses(b61 code,
      IdentityHashMap identifiedValues, fg2 context) {
    bd blocks = code.w();
    while (blocks.b.hasNext()) {
      blocks.c = blocks.b.next();
      yc block = blocks.c;
      uc1 it = block.G();
      for (nl2 monitor; (monitor = (nl2) it.a(pc1::e2)) != null; ) {
        if (ss0.a(monitor, dexItems)) {
          // The LinkedHashMap gives a repeated operand a single call and keeps the calls in
          // operand order. With operands v, v, w all resolving, two calls are made and operands 0
          // and 1 share the first.
          Map<dk4, uo1> fakes = new LinkedHashMap<>();
          for (int i = 0; i < monitor.f.size(); i++) {
            dk4 value = monitor.a(i);
            e03 position = monitor.getPosition();
            if (resolveValue(identifiedValues, value) != null) {
              monitor.a(i, fakes.computeIfAbsent(value,
                  v -> buildCall(code, context, position, v)).c());
            }
          }
          if (!fakes.isEmpty()) {
            // The iterator steps back before the calls are inserted through it.a(code, blocks,
            // ...), and scanning continues with the iterator that call returns.
            it.previous();
            it = it.a(code, blocks, fakes.values(), factory);
          }
        }
      }
    }
  }

  /**
   * Dispatches on the holder of the resolved target. A null definition leaves the invoke as it is.
   * Each case that rewrites returns at once, and anything that matches no case falls through
   * unchanged.
   */
  public final void rewriteInvoke(uo1 invoke, b61 code,
      IdentityHashMap identifiedValues, ad iterator, Set typeRefs,
      fg2 context) {
    ic method = code.j();
    g2 definition = invoke.e(appInfo, method);
    if (definition != null) {
      y5 target = definition.getReference();
      if (target.w0() == dexItems.q2) {
        // Applies only when the first operand satisfies Q(). Its constant type is taken from
        // x().H().l.
        if (target == dexItems.Z4.c && invoke.a(0).Q()) {
          j6 constantType = invoke.a(0).x().H().l;
          if (constantAnalysis.b(constantType)) {
            ic parent =
                methodSelector.a(constantAnalysis.c(constantType)).c(appInfo);
            context.f(parent, method);

            dk4 originalValue = invoke.c();
            dk4 dummyValue = null;
            // When the invoke has a result, the new call gets a fresh value of type nf4.k() and
            // the old value's i0() set is recorded in typeRefs. Otherwise the new call has no out
            // value.
            if (originalValue != null) {
              dummyValue = code.a(nf4.k(), null);
              typeRefs.addAll(originalValue.i0());
            }
            // Only the second operand is passed to the per-type helper.
            List<dk4> callArgs = Collections.singletonList(invoke.f.get(1));
            uo1 inserted = new uo1(parent.getReference(), dummyValue, callArgs);
            iterator.a(inserted, null);
            identifiedValues.put(inserted, constantType);
            return;
          }
        }
      } else if (target.w0() == dexItems.t2) {
        if (target == dexItems.M4.f) {
          assert invoke.f.size() == 1;

          if (resolveValue(identifiedValues, invoke.a(0)) != null) {
            assert !(invoke.h1() && invoke.c().F());
            ic gone =
                methodSelector.b.c(appInfo);
            context.d(gone, method);

            insertInvoke(iterator, invoke, gone, invoke.f);

            return;
          }
        } else if (target == dexItems.M4.g) {
          assert invoke.f.size() == 2;

          if (resolveValue(identifiedValues, invoke.a(0)) != null) {
            ic gone =
                methodSelector.b.d(appInfo);
            context.d(gone, method);

            insertInvoke(iterator, invoke, gone, invoke.f);
            return;
          }
        } else if (target == dexItems.M4.k) {
          rewriteInvokeArgs(invoke, method, identifiedValues, iterator, context);
          return;
        } else if (target == dexItems.M4.a) {
          assert invoke.f.size() == 2;
          // Each pg3 operand gets its own zero constant, placed after the leading argument
          // instructions of code.l(); unlike the phi case, nothing is shared. Any other operand
          // must resolve under assertions.
          if (kp1.b(invoke.f, key -> resolveValue(identifiedValues, key) != null)) {
            // Null operands become a zero constant placed after the arguments.
            ArrayList<dk4> mocked = new ArrayList<>(invoke.f.size());
            for (dk4 value : invoke.f) {
              nf4 unload = value.D();
              if (unload instanceof pg3) {
                ad dummyInIterator = code.l().G();
                while (dummyInIterator.hasNext() && dummyInIterator.h().o1()) {
                  dummyInIterator.next();
                }
                mocked.add(
                    dummyInIterator.a(
                        code,
                        factory,
                        0,
                        nf4.k()));
              } else {
                assert resolveValue(identifiedValues, value) != null;
                mocked.add(value);
              }
            }
            ic gone =
                methodSelector.b.g(appInfo);
            context.d(gone, method);

            insertInvoke(iterator, invoke, gone, mocked);
            return;
          }
          // When kp1.b does not hold, both operand types must satisfy x() under assertions.
          assert invoke.a(0).D().x();
          assert invoke.a(1).D().x();
        }
      } else if (target.w0() == dexItems.j2) {
        if (target == dexItems.R4.A) {
          rewriteInvokeArgs(invoke, method, identifiedValues, iterator, context);
          return;
        }
      } else if (target.w0() == dexItems.O2) {
        // d5.a and every target other than d5.b are left untouched.
        if (target != dexItems.d5.a) {
          if (target == dexItems.d5.b) {
            assert invoke.f.size() == 1;

            dk4 valueRecipient = invoke.a(0);
            j6 constantType3 = resolveValue(identifiedValues, valueRecipient);
            if (constantType3 != null) {
              // The call passes its argument through, so users of its result, if any, take the
              // argument directly and the call is removed.
              if (invoke.h1()) {
                invoke.c().g(valueRecipient);
              }
              iterator.i();
              return;
            }
          }
        }
      } else {
        // Only ic definitions with an overrideMap entry are considered. The mapped reference must
        // lead to a non-null definition whose C().o() is an mq, both checked only under
        // assertions.
        if (definition instanceof ic) {
          if (overrideMap.containsKey(definition.getReference())) {
            y5 isInstanceOf =
                overrideMap.get(definition.getReference());
            ic definition2 =
                appInfo.f().c(isInstanceOf).r();
            if (definition2 != null) {
              ps0 effect = definition2.C().o();
              if (effect instanceof mq) {
                // The mq effect's a().a chooses which operand must resolve. The new call then
                // targets the mapped definition with all original operands and the invoke's
                // position.
                int stackIndex = effect.a().a;
                dk4 argument2 = invoke.a(stackIndex);
                j6 constantType2 = resolveValue(identifiedValues, argument2);
                if (constantType2 != null) {
                  io1 newInvoke = new to1();
                  newInvoke.d = definition2.getReference();
                  to1 builder = (to1) newInvoke.a(invoke.f);
                  builder.b = invoke.getPosition();
                  uo1 replacement = builder.a();
                  iterator.a(replacement, null);
                  identifiedValues.put(replacement, constantType2);
                  // Registered through context.b, unlike the helpers elsewhere, which use d or f.
                  context.b(definition2, method);
                  return;
                }
              } else if (!assertionsOff) {
                throw new AssertionError();
              }
            } else if (!assertionsOff) {
              throw new AssertionError();
            }
          }
        }
      }
    }
  }

  /**
   * Expects a single operand. When it resolves, the invoke is swapped for the per-type b() helper
   * with the same out value and operand; otherwise nothing changes.
   */
  public final void rewriteInvokeArgs(uo1 invoke, ic method,
      IdentityHashMap identifiedValues, ad iterator, rs0 context) {
    assert invoke.f.size() == 1;
    j6 constantType = resolveValue(identifiedValues, invoke.a(0));
    if (constantType != null) {
      ic parent =
          methodSelector.a(constantAnalysis.c(constantType)).b(appInfo);
      context.f(parent, method);
      uo1 newParams = new uo1(parent.getReference(), invoke.c(), invoke.f);
      iterator.a(newParams, null);
    }
  }

  /**
   * Keys stored by a and its helpers are instructions, so the lookup is keyed by value.A(). Values
   * whose i() holds never resolve, an s() type resolves through its b().D() type, and every other
   * type yields null.
   */
  public final j6 resolveValue(Map identifiedValues, dk4 value) {
    nf4 unload = value.D();
    if (unload instanceof qk1) {
      if (value.i()) {
        return null;
      }
      return (j6) identifiedValues.get(value.A());
    } else if (unload.s()) {
      nf4 invokeConstant = unload.b();
      return filterRetained(invokeConstant.D());
    }
    return null;
  }

  /**
   * Callers treat a null result as "not retained" and skip their rewrite.
   */
  public final j6 filterRetained(j6 custom) {
    return constantAnalysis.b(custom) ? custom : null;
  }

  /**
   * Builds, without inserting, a call to the methodSelector.b.b helper with argument as its only
   * operand, an out value typed from dexItems.d2, and the given position. The caller inserts it
   * and rewires the operand.
   */
  public final uo1 buildCall(b61 code, rs0 context, e03 position,
      dk4 argument) {
    to1 builder = new to1();
    builder.a = code.a(dexItems.d2.b(appInfo), null);
    to1 handlerInvoke = (to1) lx3.a(argument, builder);
    uw3 utility = methodSelector.b;
    ic method = code.j();
    ic handler =
        utility.b(appInfo);
    context.d(handler, method);
    handlerInvoke.d = handler.getReference();
    handlerInvoke.b = position;

    return handlerInvoke.a();
  }

  /**
   * Builds the replacement call to parent with the given params and keeps the old out value only
   * when invoke.j1() holds. Under assertions, a call with an out value must target a reference
   * whose E0() does not satisfy Y0().
   */
  public static void insertInvoke(ad iterator, jo1 invoke, ic parent,
      List<dk4> params) {
    y5 proxy = parent.getReference();
    dk4 ret = invoke.j1() ? invoke.c() : null;
    uo1 replacement = new uo1(proxy, ret, params);
    assert !replacement.h1() || !replacement.F2().E0().Y0();
    iterator.a(replacement, null);
  }
}
