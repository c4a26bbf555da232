package app.proto;

import app.play.common.ModeTypes;
import java.io.IOException;

/**
 * Three varint fields, 1 to 3. A zero value is treated as unset, so it is neither counted nor
 * written.
 */
public final class Limits extends d5.k_2<Limits, Limits.LimitsBuilder> implements d5.q_2 {
   public static final Limits DEFAULT_INSTANCE = new Limits();
   public static volatile d5.s_2<Limits> PARSER;
   public int kind_;
   public int mode_;
   public int state_;

   static {
      DEFAULT_INSTANCE.o();
   }

   @Override
   public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         d5.k_2.j_2 visitor = (d5.k_2.j_2)arg0;
         Limits other = (Limits)arg1;
         // Zero is passed as "not present", so a zero in one side never counts as an explicit
         // value.
         this.kind_ = visitor.f(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
         this.mode_ = visitor.f(this.mode_ != 0, this.mode_, other.mode_ != 0, other.mode_);
         this.state_ = visitor.f(this.state_ != 0, this.state_, other.state_ != 0, other.state_);
         return this;
      }
      case 2: {
         d5.f_2 input = (d5.f_2)arg0;
         d5.i_2 registry = (d5.i_2)arg1;
         boolean done = false;
         while(!done) {
            try {
               int tag = input.k();
               if(tag == 0) {
                  done = true;
               } else if(tag == 8) {
                  this.kind_ = input.h();
               } else if(tag == 16) {
                  this.mode_ = input.h();
               } else if(tag == 24) {
                  this.state_ = input.h();
               } else if(!input.n(tag)) {
                  done = true;
               }
            } catch (d5.m_2 e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new d5.m_2(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         return null;
      case 4:
         return new Limits();
      case 5:
         return new LimitsBuilder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(Limits.class) {
               if(PARSER == null) {
                  PARSER = new d5.k_2.c_2<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   /**
    * A zero result from HashTypes.fromProtoValue is reported as 5, so callers never get 0 here.
    */
   public int getKind() {
      int kind = HashTypes.fromProtoValue(this.kind_);
      if(kind == 0) {
         kind = 5;
      }

      return kind;
   }

   /**
    * Same rule as getKind: a zero result from ModeTypes.fromProtoValue becomes 5.
    */
   public int getMode() {
      int mode = ModeTypes.fromProtoValue(this.mode_);
      if(mode == 0) {
         mode = 5;
      }

      return mode;
   }

   @Override
   public int a() {
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         // The checks must stay in step with e(). A field counted here but not written, or the
         // reverse, makes the stored size wrong.
         if(this.kind_ != 0) {
            size = 0 + d5.g_2.g(1, this.kind_);
         }

         if(this.mode_ != 0) {
            size += d5.g_2.g(2, this.mode_);
         }

         if(this.state_ != 0) {
            size += d5.g_2.g(3, this.state_);
         }

         this.k = size;
         return size;
      }
   }

   /**
    * The raw value is shifted up by one: 0 gives 1, 1 gives 2, 2 gives 3. Any other raw value
    * gives 4.
    */
   public int getState() {
      int state;
      switch(this.state_) {
      case 0:
         state = 1;
         break;
      case 1:
         state = 2;
         break;
      case 2:
         state = 3;
         break;
      default:
         state = 0;
      }

      // Unknown raw values map to 4.
      return state == 0 ? 4 : state;
   }

   @Override
   public void e(d5.g_2 output) throws d5.g_2.c_2 {
      if(this.kind_ != 0) {
         output.p(1, this.kind_);
      }

      if(this.mode_ != 0) {
         output.p(2, this.mode_);
      }

      if(this.state_ != 0) {
         output.p(3, this.state_);
      }

   }

   public static final class LimitsBuilder extends d5.k_2.b_2<Limits, LimitsBuilder> implements d5.q_2 {
      public LimitsBuilder() {
         super(Limits.DEFAULT_INSTANCE);
      }
   }
}
