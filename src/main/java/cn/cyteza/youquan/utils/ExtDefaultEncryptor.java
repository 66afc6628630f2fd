/*
 * Scrambles a byte array reversibly with a seed string and restores it. encode optionally
 * zlib-compresses the input and pads it to a multiple of the seed length. It XORs each block with
 * the seed, appends the pad count, the seed and its length, pads to a multiple of the seed length
 * squared, transposes each square block and ends with two trailer bytes. decode undoes these steps
 * in reverse order with the same seed. Every step works on the shared mp_XBuffer and m_XBufferLen
 * fields, so the Pre, middle and After helpers must run in that order, and calls on one instance
 * must not overlap.
 */
package cn.cyteza.youquan.utils;

public class ExtDefaultEncryptor {
	private char []m_Seed;
	private int m_SeedCount;
	private char[] mp_XBuffer;
	private int m_XBufferLen;
	private boolean isCompress = false;
	private static final int STEP = 6;
	
	
	public ExtDefaultEncryptor(String aMainValue)
	{
		m_Seed = null;
		m_SeedCount = 0;
		mp_XBuffer = null;
		m_XBufferLen = 0;
		
		m_Seed = aMainValue.toCharArray();
		m_SeedCount = m_Seed.length;
	}
	
	public ExtDefaultEncryptor(String aMainValue,boolean isCompress){
		this(aMainValue);
		this.isCompress = isCompress;
	}	
	
	private void cleanData()
	{
		mp_XBuffer = null;
		m_XBufferLen = 0;
	}
	
	public byte[] encode(byte[] orgStringBytes){
		cleanData();
		if(isCompress){
			orgStringBytes = ZipUtil.compressZlib(orgStringBytes);
		}
		if(orgStringBytes==null){
			return null;
		}
		int inputLength = orgStringBytes.length;		
		mp_XBuffer = new char[inputLength+m_SeedCount+2*STEP+STEP*STEP];
		for (int i = 0; i < inputLength; i++)
		{
			mp_XBuffer[i] = (char)orgStringBytes[i];
		}
		m_XBufferLen = inputLength;
		
		int lax;
		
		lax = PreXOR(true);
		XOR();
		AfterXOR(lax, true);
		
		EncodeSeed();
		
		lax = PreComplect(true);
		Complect();
		AfterComplect(lax, true);
			
		return ReadXByte();
	}
	public byte[] decode(byte[] encStringBytes){
		cleanData();
		int inputLength = encStringBytes.length;
		// The decode buffer holds exactly the input: each step only shrinks the length, apart from
		// Complect, which reallocates.
		mp_XBuffer = new char[inputLength];
		for (int i = 0; i < inputLength; i++)
		{
			mp_XBuffer[i] = (char)encStringBytes[i];
		}
		m_XBufferLen = inputLength;
		int lax = PreComplect(false);
		Complect();
		AfterComplect(lax, false);
	 
		DecodeSeed();
		lax = PreXOR(false);
		XOR();
		AfterXOR(lax, false);
		
		byte[] decodeData=ReadXByte();
		if(isCompress){
			decodeData=ZipUtil.uncompressZlib(decodeData);
		}
		return decodeData;
	}
	private String ReadX()
	{
		if (mp_XBuffer == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i<m_XBufferLen;i++){
			sb.append(mp_XBuffer[i]);
		}
		return sb.toString();	
	}
	
	private byte[] ReadXByte()
	{
		byte []bytes = null;
		if (mp_XBuffer == null)
		{
			return null;
		}
		
		bytes = new byte[m_XBufferLen];
		for(int i = 0;i<m_XBufferLen;i++){
			// Casting back to byte keeps the low 8 bits, which undoes the sign extension from the
			// byte-to-char casts on input.
			bytes[i]  = (byte) mp_XBuffer[i];
		}
		
		return bytes;
	}
	
	private int PreXOR(boolean aFlgEnc)
	{
		int lax = 0;    
	    int lchDelta = 0;
	    
	    if (aFlgEnc)
	    {
	    	// With a 4-char seed and 10 bytes, 10 % 4 = 2, so lax = 2 and the length becomes 12;
	    	// the padding slots hold the zeros of the freshly allocated buffer.
	    	lchDelta = m_XBufferLen%m_SeedCount;
		      if (lchDelta!=0)
		      {
		          lax = m_SeedCount - lchDelta;
		      }    
		      else
		      {
		          lax = 0;
		      }
		       
		      m_XBufferLen+=lax;
	    }
	    else
	    {
	    	// Decoding reads the pad count that AfterXOR wrote as the last char, then drops that
	    	// char.
	    	lax = mp_XBuffer[m_XBufferLen-1];
	        m_XBufferLen--;
	    }
	    
	    return lax;
	}
	
	private void XOR()
	{
		if (mp_XBuffer==null)
	    {
	        return;
	    }
		char info,key,temp;
		int lnStep = 0;
		for (int nJ = 0; nJ < m_XBufferLen; nJ+=m_SeedCount)
		{
			lnStep = 0;
			for(int nK=0;nK < m_SeedCount;nK++)
			{
				info = mp_XBuffer[nJ+nK];
				key = m_Seed[lnStep];	
				// The expression is bitwise XOR, so the same pass restores the data in decode; the
				// seed index restarts at the start of each seed-length block.
				temp = (char) ((~info&key)|(~key&info));
			    temp = mp_XBuffer[nJ+nK] = temp;
			    lnStep++;
			}
				
		}
	}
	
	private void AfterXOR(int aLax,boolean flg){
		if(flg){
		   mp_XBuffer[m_XBufferLen] = (char) aLax;
		   m_XBufferLen++;
		}else{
			   m_XBufferLen-=aLax;
		}
	}
	
	private void EncodeSeed()
	{
		for (int nK = 0; nK < m_SeedCount; nK++)
		{
			mp_XBuffer[m_XBufferLen+nK] = m_Seed[nK];
		}
		
		m_XBufferLen+=m_SeedCount;
		//增加长度字节
		mp_XBuffer[m_XBufferLen] = (char)(m_SeedCount);
		m_XBufferLen++;
	}
	
	private void DecodeSeed()
	{
		// The seed length comes from the trailing byte and replaces m_SeedCount for later calls.
		// The embedded seed slots are overwritten with this instance's seed and then cut off, so
		// decoding depends on the constructor's seed, not on the embedded one.
		char lchLen = mp_XBuffer[m_XBufferLen-1];
		
		m_SeedCount = lchLen;
		//去掉长度字节
		   m_XBufferLen--;
		   
		  for (; lchLen>0; lchLen--)
		   {
		       mp_XBuffer[m_XBufferLen-lchLen] = m_Seed[lchLen-1];  
		   }
		  //去掉密钥
		  m_XBufferLen-=m_SeedCount;
	}
	
	   private int PreComplect(boolean aFlgEnc)
	    {
	        int lax=0;
	        int lnMod=m_SeedCount*m_SeedCount;
	        if (aFlgEnc)
	        {
	            // Continuing the example, 12 + 1 pad byte + 4 seed chars + 1 length byte = 18;
	            // with n² = 16, 18 % 16 = 2, so lax = 14 and the length becomes 32.
	            lax = m_XBufferLen%lnMod;
	            if (lax!=0)
	            {
	                lax = lnMod-lax;
	            }
	            m_XBufferLen+=lax;
	        }
	        else
	        {
	        	//去掉两个字节的数据 第一个是最后一个数据末尾的长度 第二个是解密的减量
	            lnMod = m_XBufferLen%256;
	            // This is lnMod XOR 126, the same marker that AfterComplect derived from the full
	            // length. The trailer byte equal to it is the marker, and the other one is the pad
	            // count.
	            lnMod = (~lnMod&126)|(lnMod&(~126));
	            char lchChar1 =mp_XBuffer[m_XBufferLen-1];
	            char lchChar2 =mp_XBuffer[m_XBufferLen-2];
	            
	            if (lchChar1==lnMod)
	            {
	                lax = lchChar2;
	            }
	            else
	            {
	                lax = lchChar1;
	            }
	            
	            m_XBufferLen-=2;
	        }
	        
	        return lax;

	        
	    }



	    
	    private void AfterComplect(int aLax,boolean flg){
	    	if(flg){
		        // E.g. (32 + 2) % 256 = 34 and 34 XOR 126 = 92; since 92 > 14 it writes 92 then
		        // 14, and decode sees that the last byte 14 is not the marker and takes it as the
		        // pad count.
		        int nlen = (m_XBufferLen+2)%256;
		        nlen = (~nlen&126)|(nlen&(~126));
		        if (nlen>aLax)
		        {
		            //连接符号都在后面
		            mp_XBuffer[m_XBufferLen] = (char) nlen;
		            m_XBufferLen++;
		            
		            mp_XBuffer[m_XBufferLen] = (char) aLax;
		            m_XBufferLen++;
		                       
		        }
		        else
		        {
		            mp_XBuffer[m_XBufferLen] = (char) aLax;
		            m_XBufferLen++;
		            
		            mp_XBuffer[m_XBufferLen] = (char) nlen;
		            m_XBufferLen++;
		        }
	    	}else{
		           m_XBufferLen-=aLax;
	    	}
	    }    
	
	 private void Complect()
	    {
	        if (mp_XBuffer==null)
	        {
	            return ;
	        }
	        char[] ZBuffer = new char[m_XBufferLen + 2];
	        for(int i = 0;i<m_XBufferLen + 2;i++){
	        	ZBuffer[i] = 0;
	        }
	        int lnJ = 0;
	        int lnMod=m_SeedCount*m_SeedCount;
	        // Each n² block is read column by column, which transposes an n×n square; doing it
	        // twice gives back the original, so decode calls the same method, and the seed length
	        // must match the encoder's.
	        for (int i = 0; i < m_XBufferLen; i += lnMod)
	        {
	            for(int j = 0; j< m_SeedCount; j++)
	            {
	                for (int k = 0; k < lnMod; k+=m_SeedCount)
	                {
	                    ZBuffer[lnJ] = mp_XBuffer[i+j+k];
	                   
	                    lnJ++;
	                }
	            }
	        }
	        // The buffer is replaced by an array two chars longer, so AfterComplect has room for
	        // the two trailer bytes.
	        mp_XBuffer = new char[m_XBufferLen + 2];
	        for(int i = 0;i<mp_XBuffer.length;i++){
	        	mp_XBuffer[i] = ZBuffer[i];
	        }
	    }
	
}
