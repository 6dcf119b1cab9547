page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
23,-1,68,46,F58,S30,E92,M23,R1,a,foot009,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
23,-1,82,58,F64,S30,E102,M24,R5,a,weapon042,11
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
24,2,71,48,F61,S32,E96,M24,R1,a,head021,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
24,2,84,61,F66,S33,E105,M26,R2,f,foot017,10,SK2,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
25,1,74,50,F63,S33,E100,M25,R1,a,foot012,16
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
25,1,89,63,F69,S33,E111,M26,R4,u,weapon041,12
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
25,-1,86,61,F66,S34,E105,M27,R7,fu,cloak010,20,SK12,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,0,2000,800,F105,S35,E180,M40,R999,a,weapon040,10
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,200,F80,S14,E100,M60,R998,aF,scroll001,30,SK23,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,200,F80,S14,E100,M16,R998,aF,scroll002,30,SK27,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,200,F80,S14,E100,M16,R998,aF,scroll002,30,SK3,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,200,F80,S8,E100,M10,R998,aF,scroll001,30,SK22,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,200,F80,S14,E100,M18,R998,aF,scroll002,30,SK7,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,200,F80,S8,E100,M35,R998,aF,scroll001,30,SK2,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
