package app.proto;

import java.io.IOException;

/**
 * Four fields: 1 varint flags, 2 nested Limits, 3 and 4 byte values. Each is skipped when zero,
 * null or empty.
 */
public final class Profile2 extends d5.k_2<Profile2, Profile2.ProfileBuilder> implements d5.q_2 {
   public static final Profile2 DEFAULT_INSTANCE = new Profile2();
   public static volatile d5.s_2<Profile2> PARSER;
   public int flags_;
   public Limits limits_;
   public d5.e_2 primaryMode_ = d5.e_2.j;
   public d5.e_2 secondaryMode_ = d5.e_2.j;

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
         Profile2 other = (Profile2)arg1;
         this.flags_ = visitor.f(this.flags_ != 0, this.flags_, other.flags_ != 0, other.flags_);
         this.limits_ = (Limits)visitor.h(this.limits_, other.limits_);
         // Both byte fields use the same shared empty value as their "not present" marker.
         d5.e_2 empty = d5.e_2.j;
         this.primaryMode_ = visitor.e(this.primaryMode_ != empty, this.primaryMode_, other.primaryMode_ != empty, other.primaryMode_);
         this.secondaryMode_ = visitor.e(this.secondaryMode_ != empty, this.secondaryMode_, other.secondaryMode_ != empty, other.secondaryMode_);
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
                  this.flags_ = input.h();
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  Limits.LimitsBuilder builder = null;
                  if(this.limits_ != null) {
                     builder = (Limits.LimitsBuilder)this.limits_.c();
                  }

                  this.limits_ = (Limits)input.e(Limits.DEFAULT_INSTANCE.l(), registry);
                  if(builder != null) {
                     builder.i(this.limits_);
                     this.limits_ = (Limits)builder.g();
                  }
               } else if(tag == 26) {
                  this.primaryMode_ = input.d();
               } else if(tag == 34) {
                  this.secondaryMode_ = input.d();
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
         return new Profile2();
      case 5:
         return new ProfileBuilder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(Profile2.class) {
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
    * Never returns null. An absent limits_ reads as Limits.DEFAULT_INSTANCE.
    */
   public Limits getLimits() {
      Limits result;
      if(this.limits_ == null) {
         result = Limits.DEFAULT_INSTANCE;
      } else {
         result = this.limits_;
      }

      return result;
   }

   @Override
   public int a() {
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         // The order here matches e(): fields 1, 2, 3, then 4. Each is added only when e() would
         // write it.
         int size = 0;
         if(this.flags_ != 0) {
            size = 0 + d5.g_2.l(1, this.flags_);
         }

         if(this.limits_ != null) {
            size += d5.g_2.i(2, this.getLimits());
         }

         if(!this.primaryMode_.isEmpty()) {
            size += d5.g_2.f(3, this.primaryMode_);
         }

         if(!this.secondaryMode_.isEmpty()) {
            size += d5.g_2.f(4, this.secondaryMode_);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void e(d5.g_2 output) throws d5.g_2.c_2 {
      if(this.flags_ != 0) {
         output.s(1, this.flags_);
      }

      if(this.limits_ != null) {
         output.q(2, this.getLimits());
      }

      if(!this.primaryMode_.isEmpty()) {
         output.o(3, this.primaryMode_);
      }

      if(!this.secondaryMode_.isEmpty()) {
         output.o(4, this.secondaryMode_);
      }

   }

   public static final class ProfileBuilder extends d5.k_2.b_2<Profile2, ProfileBuilder> implements d5.q_2 {
      public ProfileBuilder() {
         super(Profile2.DEFAULT_INSTANCE);
      }
   }
}
